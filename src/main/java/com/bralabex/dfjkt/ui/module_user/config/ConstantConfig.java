/*
 * Shared int codes, such as 200 for success, that callers compare with response or request values.
 */
package com.bralabex.dfjkt.ui.module_user.config;

public interface ConstantConfig {
    int SUCCEEDCODE = 200;
    /** 修改手机号 */
    int EDITMOBILE = 3;
}
