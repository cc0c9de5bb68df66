// Stand-in for the unserved JPush SDK (cn.jpush.android.api): the result callback of alias and
// tag calls; responseCode 0 means success.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
