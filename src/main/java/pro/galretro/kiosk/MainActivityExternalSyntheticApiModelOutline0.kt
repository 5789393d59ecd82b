/*
 * Declares an empty internal class with no members or behavior.
 */
package pro.galretro.kiosk

internal class MainActivityExternalSyntheticApiModelOutline0 {
}
