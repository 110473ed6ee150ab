package ee.evralor.garterio;

public final class ServiceProvider implements I4.c_2 {
    @Override
    public final Object get() {
        return F4.f_2.a();
    }
}
