package com.baijiayun.basic.libwapper.permissions.interfaces;

/**
 * Gets whether the permissions asked for were all granted.
 */
public interface PerMissionCall {
    void userPerMissionStatus(boolean isPassed);
}
