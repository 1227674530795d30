/*
 * Five constants whose ordinals run from V at 0 to E at 4.
 */
package com.solvirio.lib_common.extra.util

/**
 * 描述： 日志级别定义
 */
enum class LEVEL {
    V,
    D,
    I,
    W,
    E;
}
