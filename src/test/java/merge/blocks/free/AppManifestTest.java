/*
 * Runs under Robolectric against the app's manifest and resources, checking that the application's
 * network security config is the XML file it names and that the package both declares and requests
 * a signature-level C2D_MESSAGE permission.
 */
package merge.blocks.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.XmlResourceParser;
import java.util.Arrays;
import merge.blocks.free.resources.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AppManifestTest {

    /**
     * The Robolectric application, so its package manager reflects this module's manifest.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void networkSecurityConfigIdIsTheConfigTheManifestApplies() throws Exception {
        assertEquals("network_security_config",
                context.getResources().getResourceEntryName(R.xml.network_security_config));
        XmlResourceParser parser = context.getResources().getXml(R.xml.network_security_config);
        // Advances past the document start and any non-element events to the root element.
        while (parser.next() != XmlPullParser.START_TAG) { }
        assertEquals("network-security-config", parser.getName());
        // ApplicationInfo carries the resource the manifest's networkSecurityConfig attribute
        // points at.
        assertEquals(R.xml.network_security_config, context.getApplicationInfo().networkSecurityConfigRes);
    }

    @Test
    public void c2dMessagePermissionIsDeclaredAndRequestedBySignature() throws Exception {
        PackageManager packageManager = context.getPackageManager();
        // Manifest here is this package's class, not android.Manifest; the lookup throws
        // NameNotFoundException if the permission is undeclared.
        PermissionInfo permission = packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(context.getPackageName(), permission.packageName);
        // getProtection drops the flag bits, so signature plus extra flags still passes.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
        PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
    }
}
