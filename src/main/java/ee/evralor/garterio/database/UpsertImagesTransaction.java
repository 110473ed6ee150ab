package ee.evralor.garterio.database;

import java.util.ArrayList;

/**
 * Wraps a setFavorite call with flag true over the given images, passing the continuation it
 * receives.
 */
public final class UpsertImagesTransaction implements s5.c_2 {
    public final ImageDaoImpl dao;
    public final ArrayList images;

    @Override
    public final Object invoke(Object continuationArg) {
        kotlin.coroutines.f_2 continuation = (kotlin.coroutines.f_2) continuationArg;
        ImageDaoImpl imageDaoImpl = this.dao;
        // getClass() throws NullPointerException right away if dao is null.
        imageDaoImpl.getClass();
        return ImageDaoKt.setFavorite(imageDaoImpl, images, true, continuation);
    }

    public UpsertImagesTransaction(ImageDaoImpl imageDaoImpl, ArrayList arrayList) {
        dao = imageDaoImpl;
        images = arrayList;
    }
}
