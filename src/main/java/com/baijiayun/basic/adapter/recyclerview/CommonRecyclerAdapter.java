/*
 * Keeps a list of items for a RecyclerView, binds each row through the subclass, and turns item
 * clicks and long clicks into calls that carry the row's position and data. Each created holder is
 * stored as its item view's tag. The click listeners are dynamic proxies whose handler reads that
 * tag back to find the adapter position and item. The handler first asks the optional interceptor,
 * then the caller's listener. Set the interceptor before the listeners, and set the listeners
 * before rows are created, because both are captured only at those moments.
 */
package com.baijiayun.basic.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.logger.log.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * a recycler view adapter with item click support
 * use {@link CommonRecyclerAdapter#setOnItemClickListener(OnItemClickListener)} for item click
 * and use {@link CommonRecyclerAdapter#setOnItemLongClickListener(OnItemLongClickListener)} for long click
 * <p>
 * usage:
 * 1.implements onCreateDefaultViewHolder() and bind data in onBindViewHolder
 * 2.set item click listener
 */
public abstract class CommonRecyclerAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    /**
     * getItems hands out this same list, so changes made through it do not trigger any notify
     * call.
     */
    protected List<T> mItems = new ArrayList<>();
    protected LayoutInflater mInflater;
    /**
     * Read only when a listener proxy is built, so assigning it later has no effect on listeners
     * already set.
     */
    protected EventInterceptor<T> eventInterceptor;
    protected final Context mContext;
    protected View.OnClickListener onClickListener;
    protected View.OnLongClickListener onLongClickListener;
    protected OnItemClickListener<T> onItemClickListener;// 单击事件接口


    public CommonRecyclerAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    protected abstract void onBindViewHolder(V holder, T item, int position);

    @Override
    public V onCreateViewHolder(ViewGroup parent, int viewType) {
        V holder = onCreateDefaultViewHolder(parent, viewType);
        if (holder != null) {
            // The tag lets the click handlers map a clicked view back to its holder and so to its
            // current adapter position.
            holder.itemView.setTag(holder);
            // Listeners are attached only here, so holders created before a setter call keep no
            // listener or the earlier one.
            if (onClickListener != null) {
                holder.itemView.setOnClickListener(onClickListener);
            }
            if (onLongClickListener != null) {
                holder.itemView.setOnLongClickListener(onLongClickListener);
            }
        }
        return holder;
    }

    protected abstract V onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(V holder, int position) {
        // getItem yields null for an out-of-range position, so subclasses may receive a null item.
        onBindViewHolder(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void addAll(List<T> items) {
        addAll(items, false);
    }

    /**
     * @param clearList 数据更新，是否要先清空列表
     */
    public void addAll(List<T> items, boolean clearList) {
        if (clearList) {
            mItems.clear();
        }

        // When appending, only the new range is announced: 3 existing items plus 2 new ones give
        // notifyItemRangeInserted(3, 2). When clearing, the whole list is refreshed even if items
        // is null or empty.
        if (items != null && items.size() > 0) {
            int positionStart = mItems.size();
            mItems.addAll(items);
            if (!clearList) {
                notifyItemRangeInserted(positionStart, items.size());
            } else {
                notifyDataSetChanged();
            }
        } else if (clearList) {
            notifyDataSetChanged();
        }
    }

    /**
     * Null items are ignored; a non-null item is appended and announced at the last index.
     */
    final void addItem(T item) {
        if (item != null) {
            mItems.add(item);
            notifyItemInserted(mItems.size() - 1);
        }
    }

    public final List<T> getItems() {
        return mItems;
    }

    /**
     * Returns null instead of throwing, which lets the click handler look up rows safely by
     * position.
     */
    public T getItem(int position) {
        if (position >= 0 && position < mItems.size()) {
            return mItems.get(position);
        } else {
            return null;
        }
    }

    /**
     * 实现和item的交互事件
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        // The proxy implements View.OnClickListener, so every onClick(View) call goes to
        // ListenerProxy.invoke.
        onClickListener = createProxyInstance(View.OnClickListener.class, listener);
    }

    /**
     * 实现和item的交互事件
     */
    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        // OnLongClickListener.onLongClick returns boolean, which makes the handler report the
        // event as consumed.
        onLongClickListener = createProxyInstance(View.OnLongClickListener.class, listener);
    }

    @SuppressWarnings("unchecked")
    protected <I> I createProxyInstance(Class<I> listenerType, AbstractListener<T> listener) {
        return (I) Proxy.newProxyInstance(listenerType.getClassLoader(),
                new Class<?>[]{listenerType}, getListenerHandler(listener));
    }

    /**
     * Subclasses can override this to supply a different dispatch for both kinds of click.
     */
    protected InvocationHandler getListenerHandler(AbstractListener<T> listener) {
        return new ListenerProxy(listener, eventInterceptor);
    }


    @Deprecated
    public abstract static class OnClickListener implements View.OnClickListener {
        protected OnClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Resolves the position from the holder stored in the view's tag and skips clicks on
            // rows with no adapter position.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            if (holder != null) {
                int position = holder.getAdapterPosition();
                if (position >= 0) {
                    onClick(position, v);
                }
            }
        }

        public abstract void onClick(int position, View v);
    }

    /**
     * 单击接口类。实现item的交互事件
     */
    public abstract static class OnItemClickListener<M> implements AbstractListener<M> {

        /**
         * Extra arguments from the proxy are dropped, so subclasses see only position, view and
         * item.
         */
        @Override
        public void onEvent(int position, View view, M model, Object... objects) {
            onEvent(position, view, model);
        }

        public abstract void onEvent(int position, View view, M model);
    }

    /**
     * 长按接口类
     */
    public abstract static class OnItemLongClickListener<M> extends OnItemClickListener<M> {
    }


    public interface EventInterceptor<T> {
        /**
         * Returning true consumes the event before the item listener runs.
         */
        boolean onEvent(int position, View view, T data);
    }

    private interface AbstractListener<M> {
        void onEvent(int position, View view, M model, Object... objects);
    }

    private class ListenerProxy implements InvocationHandler {
        private final EventInterceptor<T> eventInterceptor;
        private final AbstractListener<T> abstractListener;

        ListenerProxy(AbstractListener<T> listener, EventInterceptor<T> eventInterceptor) {
            this.abstractListener = listener;
            this.eventInterceptor = eventInterceptor;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // For onClick and onLongClick, the first argument is the clicked view.
            if (args != null && args[0] instanceof View) {
                View view = (View) args[0];
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
                if (holder != null) {
                    int position = holder.getAdapterPosition();
                    // A negative position means the holder is not bound to a current row, so the
                    // click is ignored.
                    if (position >= 0) {
                        // For the void onClick, the proxy ignores this return value, so
                        // interception simply skips the listener.
                        if (eventInterceptor != null && eventInterceptor.onEvent(position, view, getItem(position))) {
                            return true; //消费事件
                        }
                        // Any arguments after the view are forwarded; for both click interfaces
                        // this is an empty array.
                        abstractListener.onEvent(position, view, getItem(position), Arrays.copyOfRange(args, 1, args.length));
                        Logger.d(method.getReturnType().getCanonicalName());
                        // Matches onLongClick's boolean return, so a handled long click is
                        // reported as consumed.
                        if (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class) {
                            //表示消费事件
                            return true;
                        }
                    }
                }
            }
            return null;

        }
    }

    /**
     * a holder for CommonRecyclerAdapter whose click listener receives the adapter position
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The constructor only links the listener to this holder, and clickListener must not be
         * null. Registering the listener on a view is left to the caller.
         */
        public ViewHolder(View view, HolderClickListener clickListener) {
            super(view);
            clickListener.setHolder(this);
        }

        public abstract static class HolderClickListener implements View.OnClickListener {
            private ViewHolder holder;

            private void setHolder(ViewHolder mHolder) {
                this.holder = mHolder;
            }

            @Override
            public void onClick(View v) {
                // Uses this holder's own position, so this listener needs no view tag.
                if (holder.getAdapterPosition() >= 0) {
                    onClick(holder.getAdapterPosition(), v);
                }
            }

            public abstract void onClick(int position, View view);
        }
    }

    /**
     * 清空所有 item
     */
    protected final void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public final void removeItem(T t) {
        // Equality is checked with equals, and only the first match is removed: removing a from
        // [a, b, a] removes index 0 and notifies 0.
        if (mItems.contains(t)) {
            int mPosition = mItems.indexOf(t);
            mItems.remove(t);
            notifyItemRemoved(mPosition);
        }
    }

    public final void removeItem(int position) {
        // Only the upper bound is checked, so position must be non-negative.
        if (getItemCount() > position) {
            mItems.remove(position);
            notifyItemRemoved(position);
        }
    }
}
