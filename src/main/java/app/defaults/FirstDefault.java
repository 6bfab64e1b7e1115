/*
 * An empty final class that declares no fields or methods.
 */
package app.defaults;

public final class FirstDefault {
}
