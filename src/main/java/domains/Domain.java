package domains;

/**
 * A host name; two domains are equal when their names are.
 */
public final class Domain {
    private final String name;

    public Domain(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        // Names compare exactly, case included: "a.com" and "A.com" are unequal.
        return o instanceof Domain && name.equals(((Domain) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
