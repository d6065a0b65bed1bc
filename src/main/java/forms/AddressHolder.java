package forms;

import java.util.HashMap;

/**
 * Gap class: the holder of a form's field values (field name to chosen value) that the editor's
 * spinner listeners write into.
 */
public class AddressHolder {

    public final HashMap values = new HashMap();
}
