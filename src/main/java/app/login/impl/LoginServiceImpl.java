/*
 * Answers login-state queries from the user held in AreaStore: a non-null stored user means logged
 * in. Logging out clears that store first, then, if ServiceManager returns an AppRouter, calls its
 * loginOut as well.
 */
package app.login.impl;

import app.util.AreaStore;
import app.router.AppRouter;
import app.router.UserProvider;

import com.dortatia.routermodule.UserLoginBean;
import com.xiaojinzi.component.anno.ServiceAnno;
import com.xiaojinzi.component.impl.service.ServiceManager;

@ServiceAnno(UserProvider.class)
public class LoginServiceImpl implements UserProvider {
    static {
        // Reads the stored user once at class initialization and discards the result.
        AreaStore.Companion.getUserLogin();
    }

    @Override
    public boolean isLogin() {

        if (AreaStore.Companion.getUserLogin() != null) {
            return true;
        }
        return false;
    }

    @Override
    public UserLoginBean getUserLogin() {
        return AreaStore.Companion.getUserLogin();
    }

    @Override
    public void loginOut() {
        AreaStore.Companion.clear();

        AppRouter router = ServiceManager.get(AppRouter.class);
        // Without a registered AppRouter, only the store is cleared.
        if (router != null) {
            router.loginOut();
        }

    }
}
