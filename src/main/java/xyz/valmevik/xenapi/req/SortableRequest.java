/*
 * Mixin that stores a sort field under "order_by" and a direction string under "order".
 */
package xyz.valmevik.xenapi.req;

public interface SortableRequest extends BaseRequest {

    default String sortField() {
        return castGet("order_by", String.class);
    }

    default void sortField(String sortField) {
        set("order_by", sortField);
    }

    default SortDirection sortDirection() {
        String raw = castGet("order", String.class);

        // Only "asc", in any letter case, reads as ascending; an unset value or any other string
        // gives DESCENDING.
        return "asc".equalsIgnoreCase(raw) ? SortDirection.ASCENDING : SortDirection.DESCENDING;
    }

    default void sortDirection(SortDirection direction) {
        set("order", direction.toString());
    }

}
