/*
 * An assigned alias with an integer type. The type is private, behind a getter and a setter, while
 * the alias is a public field.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class AssignedAliasType {
    public String alias;
    private int assignedAliasType;

    public int getAssignedAliasType() {
        return assignedAliasType;
    }

    public void setAssignedAliasType(int assignedAliasType) {
        this.assignedAliasType = assignedAliasType;
    }
}
