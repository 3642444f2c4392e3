/*
 * Contract for reading the login state and the logged-in user, and for signing out.
 */
package app.router;

import com.dortatia.routermodule.UserLoginBean;

public interface UserProvider {
    boolean isLogin();

    UserLoginBean getUserLogin();

    void loginOut();
}
