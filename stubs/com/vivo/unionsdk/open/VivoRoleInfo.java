// Stand-in for the vivo sign-in SDK (not rebuilt here): the game role that is reported after a login.
package com.vivo.unionsdk.open;

public class VivoRoleInfo {

    private final String text;

    public VivoRoleInfo(String roleId, String roleLevel, String roleName, String serviceAreaId,
            String serviceAreaName) {
        text = "roleId=" + roleId + " roleLevel=" + roleLevel + " roleName=" + roleName + " serviceAreaId="
                + serviceAreaId + " serviceAreaName=" + serviceAreaName;
    }

    @Override
    public String toString() {
        return text;
    }
}
