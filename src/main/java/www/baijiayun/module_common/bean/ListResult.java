/*
 * Wraps a reply whose list sits directly in data. It exposes that list through RefreshList, so
 * list screens can treat this reply like the other list reply types.
 */
package www.baijiayun.module_common.bean;

import java.util.List;

import www.baijiayun.module_common.template.multirefresh.RefreshList;

/**
 * A list reply whose data is the list itself: {status, msg, data: [...], total_count}.
 */
public class ListResult<T> implements RefreshList<T> {
    private int status;
    private String msg;
    private List<T> data;
    private int total_count;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getTotal_count() {
        return total_count;
    }

    @Override
    public List<T> getList() {
        // Hands back the same list object as getData, not a copy; it is null when the reply had no
        // data.
        return data;
    }
}
