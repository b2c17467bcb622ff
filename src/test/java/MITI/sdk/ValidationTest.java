/*
 * Validates SampleModel variants and checks the logged messages. Each message gives the element
 * type and the quoted name, then the problem. errors() keeps only the ERROR texts, in log order. A
 * well-formed model passes, and a foreign key on the source role draws only a warning. An unnamed
 * class, a foreign key with no candidate key, a supertype that is also a subtype, a parentless
 * non-root object and foreign-key attributes that no longer match each fail, with one or two
 * errors.
 */
package MITI.sdk;

import static org.junit.Assert.*;

import MITI.util.Log;
import MITI.util.Message;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;

public class ValidationTest
{
    final SampleModel s = new SampleModel();
    final Log log = new Log();

    List<String> errors()
    {
        return log.getMessages().stream().filter(m -> m.getType() == Message.ERROR).map(Message::getText).collect(Collectors.toList());
    }

    @Test
    public void aWellFormedModelIsValid()
    {
        assertTrue(s.model.validate(7, log));
        assertEquals(List.of(), errors());
        // the foreign key on the target role draws no message; moved to the source role, it draws a warning only
        s.fk.removeAssociationRole();
        s.fk.addAssociationRole(s.customerRole);
        s.fk.validate(3, log);
        assertEquals(List.of("ForeignKey \"FK_Order_Customer\": the foreign key lies on the source role customer of its association"),
                     log.getMessages().stream().filter(m -> m.getType() == Message.WARNING).map(Message::getText).collect(Collectors.toList()));
    }

    @Test
    public void anUnnamedClassIsAnError()
    {
        MIRClass unnamed = new MIRClass();
        s.pkg.addModelElement(unnamed);
        assertFalse(s.model.validate(7, log));
        assertEquals(List.of("Class \"\": the element has no name"), errors());
    }

    @Test
    public void aForeignKeyNeedsACandidateKey()
    {
        s.fk.removeCandidateKey();
        assertFalse(s.model.validate(7, log));
        assertEquals(List.of("ForeignKey \"FK_Order_Customer\": the foreign key has no candidate key"), errors());
    }

    @Test
    public void aGeneralizationCycleIsAnError()
    {
        // Customer becomes both a supertype and a subtype of isA.
        s.generalization.addSubtypeClass(s.customer);
        assertFalse(s.model.validate(7, log));
        assertEquals(List.of("Generalization \"isA\": the class Customer is both a supertype and a subtype of the generalization"), errors());
    }

    @Test
    public void anObjectNeedsExactlyOneParentUnlessItIsARoot()
    {
        MIRClass orphan = SampleModel.named(new MIRClass(), "Orphan");
        assertFalse(orphan.validate(1, log));
        assertTrue(new MIRModel().validate(1, log));
        // A model and a directory pass without a parent, while a class does not.
        assertTrue(new MIRDirectory().validate(1, log));
        assertEquals(List.of("Class \"Orphan\": the object has no parent"), errors());
    }

    @Test
    public void aLinkMismatchNamesTheLink()
    {
        // Without the name map, the two attributes are no longer matched, so each side reports a
        // mismatch. The attribute-side message shows both ends joined by -Attribute->.
        s.fk.removeAssociationRoleNameMaps();
        assertFalse(s.fk.validate(3, log));
        assertEquals(List.of("ForeignKey \"FK_Order_Customer\" -Attribute-> Attribute \"customerId\": the foreign key attribute customerId matches no attribute of the candidate key",
                             "ForeignKey \"FK_Order_Customer\": no attribute of the foreign key matches the candidate key attribute id"), errors());
    }
}
