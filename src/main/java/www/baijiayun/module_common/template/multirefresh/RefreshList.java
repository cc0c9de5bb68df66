/*
 * Response shape the presenter reads: one page of items.
 */
package www.baijiayun.module_common.template.multirefresh;

import java.util.List;

public interface RefreshList<T> {

    List<T> getList();
}
