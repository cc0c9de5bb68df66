/*
 * Keeps the logged-in user as a static UserLoginBean, persisted as JSON in shared preferences, and
 * publishes changes through a BehaviorSubject. init() loads the stored bean and uses reflection to
 * collect the bean's public get/is getters, each mapped to a property name, before it builds the
 * instance; the subject's first value and checkChange both read these statics. saveLoginInfo
 * compares a new bean with the stored one getter by getter; only when something differs does it
 * store a clone, emit the changed property names and write preferences. Subscribers register under
 * an owner object with the property names they care about and receive the bean on the main thread;
 * unSubscribe disposes everything for that owner.
 */
package com.baijiayun.basic.helper;

import cn.jpush.android.api.TagAliasCallback;

import com.baijiayun.basic.bean.UserInfoChangeWrapper;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.basic.utils.GsonUtils;
import com.baijiayun.basic.utils.SharedPrefsUtil;
import com.nj.baijiayun.logger.log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 登陆的用户信息工具类
 */
public class AppUserInfoHelper {

    /**
     * Wildcard property name: in a subscription it matches any change, and in a change list it
     * means everything changed.
     */
    public static final String PROPERTY_ALL = "property_all";
    /**
     * Null when logged out; saveLoginInfo stores a clone and getUserInfo returns clones, so
     * callers of those two methods never hold this instance.
     */
    private static UserLoginBean sUserLoginBean;
    private static List<Method> sCheckMethods;
    private static Map<Method, String> sMethodPropertyMap;

    private static AppUserInfoHelper userInfoUtils;
    /**
     * One CompositeDisposable per owner, looked up with the owner's equals and hashCode.
     */
    private Map<Object, CompositeDisposable> mCompositeMap = new HashMap<>();

    /**
     * Creates the instance if needed; unlike init() it loads neither the stored user nor the
     * getter list.
     */
    public static AppUserInfoHelper getInstance() {
        if (userInfoUtils == null) {
            userInfoUtils = new AppUserInfoHelper();
        }
        return userInfoUtils;
    }

    /**
     * Double-checked creation under the class lock: stored user first, then getters, then the
     * instance, so the subject's initial value is the loaded user.
     */
    public static void init() {
        if (userInfoUtils == null) {
            synchronized (AppUserInfoHelper.class) {
                if (userInfoUtils == null) {
                    init = true;
                    sUserLoginBean = initUserInfo();
                    // 初始化属性
                    initCheckMethods();
                    userInfoUtils = new AppUserInfoHelper();
                }
            }
        }

    }

    private static boolean init = false;

    /**
     * BehaviorSubject replays its latest value, so each new subscriber at once receives the
     * current user tagged PROPERTY_ALL.
     */
    private BehaviorSubject<UserInfoChangeWrapper> mLoginSubject = BehaviorSubject.createDefault(new UserInfoChangeWrapper(sUserLoginBean, PROPERTY_ALL));

    private AppUserInfoHelper() {

    }

    private static void initCheckMethods() {
        sCheckMethods = new ArrayList<>();
        sMethodPropertyMap = new HashMap<>();
        // getMethods includes inherited public methods; Object.getClass passes every test below
        // and is tracked as "class".
        Method[] methods = UserLoginBean.class.getMethods();
        for (Method method : methods) {
            TypeVariable<Method>[] typeParameters = method.getTypeParameters();
            String methodName = method.getName();
            Class returnType = method.getReturnType();
            // 只取没有泛型类型参数的方法
            if (typeParameters.length == 0) {
                if (returnType != void.class) {
                    if (methodName.startsWith("get") || methodName.startsWith("is")) {
                        sCheckMethods.add(method);
                        //  如果是is开关，则方法的属性名称就是方法的名称
                        if (methodName.startsWith("is")) {
                            // A getter isFoo keeps its full name "isFoo", while getFoo maps to
                            // "foo".
                            sMethodPropertyMap.put(method, methodName);
                        } else {
                            sMethodPropertyMap.put(method, getPropertyName(methodName, "get"));
                        }
                    }
                }

            }
        }
    }

    private static String getPropertyName(String methodName, String prefix) {
        // Lowercases the character after the prefix and appends the rest: ("getUserAcc", "get")
        // gives 'u' + "serAcc" = "userAcc".
        return Character.toLowerCase(methodName.charAt(prefix.length())) + methodName.substring(prefix.length() + 1);
    }

    private static UserLoginBean initUserInfo() {
        // Falls back to an empty string when nothing is stored; a parse failure is logged and
        // yields null, meaning logged out.
        String userInfoString = SharedPrefsUtil.getValue(AppUtils.getContext(), "save_user_login", "save_user_login", "");
        UserLoginBean userLoginBean = null;
        try {
            userLoginBean = GsonUtils.newInstance().getBean(userInfoString, UserLoginBean.class);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return userLoginBean;
    }

    public void subscribe(Object object, Consumer<UserLoginBean> onNext) {
        subscribe(object, onNext, PROPERTY_ALL);
    }

    /**
     * A wrapper passes when either list contains PROPERTY_ALL or the lists share a name;
     * subscribing to "userAcc" fires for ["userAcc", "class"] but not for ["nickName"].
     */
    public void subscribe(Object object, Consumer<UserLoginBean> onNext, String... propertyName) {
        Disposable disposable = mLoginSubject.filter(new Predicate<UserInfoChangeWrapper>() {
            @Override
            public boolean test(UserInfoChangeWrapper changeWrapper) throws Exception {
                Logger.d("login subject test");
                List<String> needChangeList = Arrays.asList(propertyName);
                List<String> changeList = changeWrapper.getChangeList();
                if (needChangeList.contains(PROPERTY_ALL) || changeList.contains(PROPERTY_ALL)) {
                    return true;
                }
                return !Collections.disjoint(changeList, needChangeList);
            }
        })
                .map(new Function<UserInfoChangeWrapper, UserLoginBean>() {
                    @Override
                    public UserLoginBean apply(UserInfoChangeWrapper changeWrapper) throws Exception {
                        UserLoginBean loginBean = changeWrapper.getUserLoginBean();
                        if (loginBean == null) {
                            // A logged-out null user is mapped to UserLoginBean.getEmpty(), since
                            // RxJava 2 map cannot emit null.
                            return UserLoginBean.getEmpty();
                        }
                        return loginBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable.getMessage());
                    }
                });
        // Several subscriptions by one owner share one CompositeDisposable, so unSubscribe stops
        // them all together.
        CompositeDisposable compositeDisposable = mCompositeMap.get(object);
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
            mCompositeMap.put(object, compositeDisposable);
        }
        compositeDisposable.add(disposable);
    }

    public void unSubscribe(Object object) {
        // Removes the owner's entry and disposes its subscriptions; an unknown owner is a no-op.
        CompositeDisposable compositeDisposable = mCompositeMap.remove(object);
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /**
     * 保存用户登陆信息
     *
     * @param userLoginBean userLoginBean
     */
    public boolean saveLoginInfo(UserLoginBean userLoginBean) {
        try {
            // With no changes nothing is stored, emitted or written, and the method still returns
            // true.
            List<String> changeList = checkChange(userLoginBean);
            if (changeList.size() > 0) {
                // The stored clone keeps later edits to the caller's bean from changing the saved
                // state or the next comparison.
                sUserLoginBean = userLoginBean == null ? null : userLoginBean.clone();
                notifyUserInfoChanged(userLoginBean, changeList);
                SharedPrefsUtil.putValue(AppUtils.getContext(), "save_user_login", "save_user_login", GsonUtils.newInstance().GsonToString(userLoginBean));
                if (userLoginBean != null) {
                    // The account is also written under "last_login_phone".
                    String account = userLoginBean.getUserAcc();
                    SharedPrefsUtil.putValue(AppUtils.getContext(), "last_login_phone", "last_login_phone", account);
                }
            }
            return true;
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        // False only when something above threw; steps completed before the failure stay in
        // effect.
        return false;
    }

    private void notifyUserInfoChanged(UserLoginBean userLoginBean, List<String> changeList) {
        mLoginSubject.onNext(new UserInfoChangeWrapper(userLoginBean, changeList));
    }

    private List<String> checkChange(UserLoginBean newBean) throws InvocationTargetException, IllegalAccessException {
        List<String> changeList = new ArrayList<>();
        // A null on either side counts as a full change, so logging in or out, and even saving
        // null while already logged out, emits PROPERTY_ALL.
        if (newBean == null || sUserLoginBean == null) {
            changeList.add(PROPERTY_ALL);
            return changeList;
        }
        for (Method method : sCheckMethods) {
            Object invokeNew = method.invoke(newBean);
            Object invokeOld = method.invoke(sUserLoginBean);
            // Both null is no change; a new null against an old value is a change; otherwise
            // equals decides, so an old null against a new value is also a change.
            if (invokeNew == null && invokeOld == null) {
                continue;
            }
            if (invokeNew == null) {
                changeList.add(sMethodPropertyMap.get(method));
                continue;
            }
            if (!invokeNew.equals(invokeOld)) {
                changeList.add(sMethodPropertyMap.get(method));
            }
        }
        return changeList;
    }

    /**
     * 清除用户登陆信息
     */
    public boolean clearAllInfo() {
        try {
            // The push tag and alias cancel runs first; its asynchronous result is only logged.
            clearJPushTags();
            SharedPrefsUtil.clearName(AppUtils.getContext(), "save_user_login");
            sUserLoginBean = null;
            // Subscribers receive UserLoginBean.getEmpty() through the map step.
            notifyUserInfoChanged(null, Collections.singletonList(PROPERTY_ALL));
            return true;
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return false;
    }

    private void clearJPushTags() {
        JPushHelper.getInstance().cancleTagAndAlias(AppUtils.getContext(), new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                Logger.d("alexkim 222JPushTag = " + alias + " JPushCode = " + responseCode);
                if (responseCode == 0) {
                    Logger.d("alexkim 22211JPushTag = " + alias + " JPushCode = " + responseCode);
                }
            }
        });
    }

    /**
     * 获取当前登录用户信息的副本
     *
     * @return 用户信息，未登录时为 null
     */
    public UserLoginBean getUserInfo() {
        return sUserLoginBean == null ? null : sUserLoginBean.clone();
    }

    /**
     * 获取登录过的用户信息
     */
    public String getLastAccount() {
        try {
            // Reads the "save_user_login" entry that saveLoginInfo fills with the user JSON;
            // returns an empty string when nothing is stored or on an exception.
            String account = SharedPrefsUtil.getValue(
                    AppUtils.getContext(), "save_user_login",
                    "save_user_login", "");
            return account;
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return "";
    }
}
