package unnamed;

/**
 * The application's component holder. Nothing assigns or reads one.
 */
public class AppComponent {
}
