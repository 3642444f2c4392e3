// Stand-in for Luban (top.zibin.luban), which no registry here serves: only the members the app calls.
package top.zibin.luban;

/** Whether a file is to be compressed; one that is not is handed back as it is. */
public interface CompressionPredicate {
    boolean apply(String path);
}
