/*
 * Generic reply holder whose code, message and typed payload are set through setters and have no
 * getters.
 */
package app.resource.ids;

/**
 * An answer to the page's script: {"code","msg","data"}.
 */
public class BaseH5ResponseBean<T> {
    private int code;
    private String msg;
    private T data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }
}
