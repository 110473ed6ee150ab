package ee.evralor.garterio.database;

public final class ImageDaoContinuation extends l5.c_2 {
    Object L$0;
    Object L$1;
    boolean Z$0;
    int label;
    Object result;

    public ImageDaoContinuation(kotlin.coroutines.f_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as resuming, so setFavorite continues
        // instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return ImageDaoKt.setFavorite(null, null, false, this);
    }
}
