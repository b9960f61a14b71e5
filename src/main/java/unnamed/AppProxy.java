/*
 * Process-wide IApp that forwards the context and picture-selector engine lookups to a delegate
 * installed with setApp. The single instance is created on the first getInstance call, and until a
 * delegate is set both lookups return null instead of failing.
 */
package unnamed;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.app.IApp;

import android.content.Context;

public class AppProxy implements IApp {

    private static AppProxy instance;
    private IApp app;

    private AppProxy() {
    }

    /**
     * Every caller after the first gets the same instance; the inner null check stops two threads
     * that both saw null from each creating one.
     */
    public static AppProxy getInstance() {
        if (instance == null) {
            synchronized (AppProxy.class) {
                if (instance == null) {
                    instance = new AppProxy();
                }
            }
        }
        return instance;
    }

    public IApp getApp() {
        return app;
    }

    @Override
    public Context getAppContext() {
        if (app == null) {
            return null;
        }
        return app.getAppContext();
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        if (app == null) {
            return null;
        }
        return app.getPictureSelectorEngine();
    }

    public void setApp(IApp app) {
        this.app = app;
    }
}
