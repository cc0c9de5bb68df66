package www.baijiayun.module_common.bean;

import java.util.List;

import www.baijiayun.module_common.template.multirefresh.RefreshList;

/**
 * A paged list reply: {code, msg, data: {list, ...}}. code 200 is success; getList() hands on
 * data.list, or null when there is no data.
 */
public class ListItemResult<T> implements RefreshList<T> {
    private int code;
    private String msg;
    private ListData<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ListData<T> getData() {
        return data;
    }

    @Override
    public List<T> getList() {
        return data == null ? null : data.getList();
    }

    public static class ListData<T> {
        private List<T> list;

        public List<T> getList() {
            return list;
        }
    }
}
