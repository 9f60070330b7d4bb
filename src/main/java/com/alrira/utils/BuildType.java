/*
 * Build types; each constant must match a build flavor's name.
 */
package com.alrira.utils;

public enum BuildType {
    AMCP
}
