// Stand-in for Luban (top.zibin.luban), which no registry here serves: only the members the app calls.
package top.zibin.luban;

/** The name of the compressed file. */
public interface OnRenameListener {
    String rename(String filePath);
}
