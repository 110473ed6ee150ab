package ee.evralor.garterio.database;

import android.content.Context;

import androidx.room.k_2;
import androidx.room.r;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile ImageDaoImpl imageDaoInstance;

    @Override
    public final k_2 d() {
        // Only the ImageEntity table is observed, and both maps are empty.
        return new k_2(this, new HashMap(0), new HashMap(0), "ImageEntity");
    }

    @Override
    public final b1.c_2 e(androidx.room.e_2 config) {
        r openHelperCallback = new r(config, new DatabaseCallback(this), "45a1ce9d14f622fa887c4f554be835a8", "febabd5332e72951c442840b07f43545");
        Context context = config.a;
        b1.a_2 helperConfig = new b1.a_2(context, config.b, openHelperCallback, false, false);
        return config.c.a(helperConfig);
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        // Returns an empty list whatever map is passed in.
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap map = new HashMap();
        // ImageDaoImpl is registered with an empty list.
        map.put(ImageDaoImpl.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ImageDaoImpl imageDao() {
        ImageDaoImpl imageDaoImpl;
        // Double-checked locking: the volatile field means the unlocked read sees a fully built
        // DAO, and the second check inside the lock stops two instances from being created.
        if (this.imageDaoInstance != null) {
            return this.imageDaoInstance;
        }
        synchronized (this) {
            if (this.imageDaoInstance == null) {
                this.imageDaoInstance = new ImageDaoImpl(this);
            }
            imageDaoImpl = this.imageDaoInstance;
        }
        return imageDaoImpl;
    }
}
