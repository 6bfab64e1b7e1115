/*
 * Another empty final class, declaring no fields or methods.
 */
package app.defaults;

public final class SecondDefault {
}
