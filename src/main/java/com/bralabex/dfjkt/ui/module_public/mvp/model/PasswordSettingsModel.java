/*
 * Adds no members to the password settings model interface, so it carries no requests or state.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.model;

import com.bralabex.dfjkt.ui.module_public.mvp.contract.PasswordSettingsContract;

public class PasswordSettingsModel implements PasswordSettingsContract.IPasswordSettingsModel {
}
