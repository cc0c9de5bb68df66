/*
 * Abstract base for attributes that have a name and an integer id and may nest; subclasses without
 * children inherit a null child list.
 */
package www.baijiayun.module_common.bean;

import java.util.List;

public abstract class BaseAttributes {

    public abstract String getName();

    public abstract int getId();

    public List<? extends BaseAttributes> getChild() {
        return null;
    }
}
