/*
 * Parses the file path in args[0] with ShelfParser, prints a header line with the shelf's key,
 * name and id, then walks the element tree depth first through print, which calls itself for each
 * group with an indent four spaces deeper. A shelf holding an error element ends the program with
 * exit status 1 after its attributes are printed, and an unreadable document ends it with status
 * 2. Other exceptions, such as a missing argument or file, leave main uncaught.
 */
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.CatalogElement;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.GroupElement;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.Product;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.Relation;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.Shelf;
import de.syritia.blaetterkatalog.android.codebase.app.model.shelf.ShelfElement;
import de.syritia.blaetterkatalog.android.codebase.module.shelf.parser.ShelfErrorException;
import de.syritia.blaetterkatalog.android.codebase.module.shelf.parser.ShelfParseException;
import de.syritia.blaetterkatalog.android.codebase.module.shelf.parser.ShelfParser;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

/**
 * Reads the shelf file named on the command line and prints its tree.
 */
public class PrintShelf {

    public static void main(String[] args) throws Exception {
        try (InputStream in = new FileInputStream(args[0])) {
            Shelf shelf = new ShelfParser().parse(in);
            System.out.printf("shelf %s \"%s\" (id %s)%n", shelf.getKey(), shelf.getName(), shelf.getId());
            print(shelf.getElements(), "  ");
        } catch (ShelfErrorException e) {
            System.out.println("shelf error: " + e.getErrorAttributes());
            System.exit(1);
        } catch (ShelfParseException e) {
            System.out.println(e.getMessage() + ": " + e.getCause().getMessage());
            System.exit(2);
        }
    }

    private static void print(List<ShelfElement> elements, String indent) {
        for (ShelfElement e : elements) {
            System.out.printf("%s%d %s %s \"%s\" %s%n", indent, e.getPosition(), e.getType(), e.getId(), e.getName(),
                    e.isAvailable() ? "available" : "unavailable");
            // Children and detail lines share this deeper indent, so "  " becomes six spaces.
            String inner = indent + "    ";
            if (e.isGroup()) {
                if (e.getAttributes().containsKey("headline")) {
                    System.out.printf("%sheadline \"%s\", text \"%s\"%n", inner, e.getAttribute("headline"), e.getAttribute("text"));
                }
                // Recursion depth follows group nesting, so a group's children print right under
                // its own line.
                print(((GroupElement) e).getElements(), inner);
                // Skips the catalog handling below, so the cast that follows only sees non-group
                // elements.
                continue;
            }
            CatalogElement catalog = (CatalogElement) e;
            // Products and relations are left null rather than empty when absent, so both lists
            // are checked first.
            if (catalog.getProducts() != null) {
                for (Product p : catalog.getProducts()) {
                    System.out.printf("%sproduct %s, price %s%n", inner, p.getProdIdent(), p.getPrice());
                }
            }
            if (catalog.getRelations() != null) {
                for (Relation r : catalog.getRelations()) {
                    // An unresolved supplement prints as null while its raw id still shows.
                    ShelfElement s = r.getSupplement();
                    System.out.printf("%srelation %s: supplement %s \"%s\"%n", inner, r.getRelationType(), r.getSupplementId(),
                            s == null ? null : s.getName());
                }
            }
        }
    }
}
