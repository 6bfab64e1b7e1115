// Stand-in for a permission result listener (outside code).
package t3;

import java.util.List;

public interface PermissionListener {
    void d(List<String> grantedPermissions);
}
