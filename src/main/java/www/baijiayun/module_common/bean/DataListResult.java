package www.baijiayun.module_common.bean;

import java.util.List;

import www.baijiayun.module_common.template.multirefresh.RefreshList;

/**
 * A list reply that carries the list at the top level: {status, msg, list: [...]}.
 */
public class DataListResult<T> implements RefreshList<T> {
    private List<T> list;

    @Override
    public List<T> getList() {
        return list;
    }
}
