-- The repository tables that MIRDBSerialization reads.
-- One row per object: its id, its element type and the model (or directory, -1) it belongs to.
create table mir_meta_class (
    class_id bigint not null primary key,
    class_definition_id smallint not null,
    model_id bigint not null
);

-- One row per attribute value of an object, in its text form; the attribute definition id is the
-- attribute's ATTR_*_ID.
create table mir_meta_attribute (
    class_id bigint not null,
    attribute_definition_id smallint not null,
    val varchar(4000),
    model_id bigint not null
);

-- One row per link from an object to another, possibly in another model; the association
-- definition id is the id of the source's meta-link (LINK_*_ID).
create table mir_meta_association (
    from_class_id bigint not null,
    to_class_id bigint not null,
    association_definition_id smallint not null,
    from_model_id bigint not null,
    to_model_id bigint not null
);
