package MITI.sdk;

/**
 * A small well-formed model: model M holds design package P with the types INTEGER and CODE
 * (derived from INTEGER), the classes Customer, Order and Vip (a subtype of Customer), the
 * association "places" between Customer and Order, Customer's primary key on Customer.id and
 * Order's foreign key on Order.customerId.
 */
class SampleModel
{
    final MIRModel model = named(new MIRModel(), "M");
    final MIRDesignPackage pkg = named(new MIRDesignPackage(), "P");
    final MIRBaseType integer = named(new MIRBaseType(), "INTEGER");
    final MIRDerivedType code = named(new MIRDerivedType(), "CODE");
    final MIRClass customer = named(new MIRClass(), "Customer");
    final MIRClass order = named(new MIRClass(), "Order");
    final MIRClass vip = named(new MIRClass(), "Vip");
    final MIRAttribute customerId = named(new MIRAttribute(), "id");
    final MIRAttribute orderId = named(new MIRAttribute(), "id");
    final MIRAttribute orderCustomer = named(new MIRAttribute(), "customerId");
    final MIRCandidateKey pk = named(new MIRCandidateKey(), "PK_Customer");
    final MIRForeignKey fk = named(new MIRForeignKey(), "FK_Order_Customer");
    final MIRAssociation places = named(new MIRAssociation(), "places");
    final MIRAssociationRole customerRole = named(new MIRAssociationRole(), "customer");
    final MIRAssociationRole orderRole = named(new MIRAssociationRole(), "orders");
    final MIRGeneralization generalization = named(new MIRGeneralization(), "isA");

    SampleModel()
    {
        model.addChildPackage(pkg);
        integer.setDataType("INTEGER");
        pkg.addType(integer);
        pkg.addType(code);
        code.addDerivedFromConcreteType(integer);
        for (MIRModelElement e : new MIRModelElement[] { customer, order, vip, places, generalization })
            pkg.addModelElement(e);
        customer.addFeature(customerId);
        order.addFeature(orderId);
        order.addFeature(orderCustomer);
        customerId.addType(integer);
        orderId.addType(integer);
        orderCustomer.addType(code);
        orderCustomer.setPosition((short) 1);

        customer.addKey(pk);
        customer.addPrimaryCandidateKey(pk);
        pk.setUniqueKey(true);
        pk.addAttribute(customerId);

        places.addAssociationRole(customerRole);
        places.addAssociationRole(orderRole);
        customerRole.addAssociatedClass(customer);
        customerRole.setSource(true);
        customerRole.setMultiplicity("1");
        orderRole.addAssociatedClass(order);
        orderRole.setMultiplicity("0..*");

        order.addKey(fk);
        fk.addCandidateKey(pk);
        fk.addAssociationRole(orderRole);
        fk.addAttribute(orderCustomer);
        // the foreign key attribute is matched to the key attribute through a name map
        MIRAssociationRoleNameMap map = new MIRAssociationRoleNameMap();
        fk.addAssociationRoleNameMap(map);
        map.addSourceAttribute(customerId);
        map.addDestinationAttribute(orderCustomer);

        generalization.addSupertypeClass(customer);
        generalization.addSubtypeClass(vip);
    }

    static <T extends MIRObject> T named(T object, String name)
    {
        object.setName(name);
        return object;
    }
}
