/*
 * Names three premium plans: one month, one year and lifetime.
 */
package vip

enum class VipPlan {
    VIPOneMonth,
    VIPOneYear,
    VIPLifeTime
}
