package unnamed;

/**
 * The type of the editor's dataSource field, which nothing sets or reads.
 */
public class DataSource {
}
