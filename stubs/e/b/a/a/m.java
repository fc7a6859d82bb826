// Stands in for Play Billing's SkuDetailsParams (shrunk name e.b.a.a.m): a = product type, b = product ids.
package e.b.a.a;

import java.util.List;

public class m {
    public String a;
    public List<String> b;
}
