package profile;

/**
 * A browsing profile; its id names the profile's files.
 */
public class Profile {
    /**
     * This field is final, so the file names it gives stay fixed for the profile's life.
     */
    public final int id;

    public Profile(int id) {
        this.id = id;
    }
}
