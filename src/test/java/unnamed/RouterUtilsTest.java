package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RouterUtilsTest {

    @Test
    public void routerLinksAreLegalOnlyOnTheDomainAndItsSubdomains() {
        assertTrue(RouterUtils.isRouterSchema("https://www.app.example/approuternav?commandInfo=%5B%5D"));
        // another site whose name merely ends with the same letters
        assertFalse(RouterUtils.isRouterSchema("https://www.myapp.example/approuternav?commandInfo=%5B%5D"));
    }
}
