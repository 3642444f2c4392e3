/*
 * Holds one public, mutable name field, which getName returns and toString embeds in its text.
 */
package app.common;

public class Person {
    public String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Person{" +
                "name='" + name + '\'' +
                '}';
    }
}
