package unnamed;

/**
 * What travels on the event bus: a key that names the event and the value it carries.
 */
public class BusEvent {
    public String key;
    public Object value;

    public BusEvent(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
