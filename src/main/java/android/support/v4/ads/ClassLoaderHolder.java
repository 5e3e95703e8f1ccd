/*
 * Lazily creates one shared holder and caches the class loader that loaded this class, logging
 * only on the first lookup.
 */
package android.support.v4.ads;

public class ClassLoaderHolder {
    private static ClassLoaderHolder instance;

    public static synchronized ClassLoaderHolder getInstance(){
        if (instance == null)
            instance = new ClassLoaderHolder();
        return instance;
    }

    private ClassLoader classLoader = null;

    /**
     * Synchronized, so concurrent first calls resolve and log only once.
     */
    public synchronized ClassLoader getClassLoader(){

        if (classLoader == null){

            LogUtils.d("ACCSClassLoader","getClassLoader");

            classLoader = ClassLoaderHolder.class.getClassLoader();
        }
        return classLoader;
    }

}
