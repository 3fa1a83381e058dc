// Stand-in for Figura's avatar permissions.
package org.figuramc.figura.permissions;

public enum Permissions {
    NAMEPLATE_EDIT
}
