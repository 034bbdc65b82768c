-- The table of the resources (key stores and their passwords) that com.quarenia.asf.util.table.Resources reads
-- and writes, and Pass fills with the encrypted passwords.
-- psql -h localhost -U postgres -f 002_com/src/main/resources/sql/resources.sql
CREATE TABLE RESOURCES (RESOURCE_NAME VARCHAR(255), RESOURCE_TYPE BIGINT, RESOURCE_CONTENT BYTEA, RESOURCE_PASSWORD VARCHAR(255));
