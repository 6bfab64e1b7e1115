/*
 * Shares one FirstDefault and one SecondDefault instance as interface constants.
 */
package app.defaults;

public interface Defaults {
    FirstDefault firstInstance = new FirstDefault();
    SecondDefault secondInstance = new SecondDefault();
}
