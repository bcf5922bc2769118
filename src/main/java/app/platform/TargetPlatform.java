/*
 * Enum of three platform targets with ordinals Jvm 0, Native 1, Js 2.
 */
package app.platform;

public enum TargetPlatform {
    Jvm, Native, Js
}
