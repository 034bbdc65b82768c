-- The table that the start servlet (/asf) reads: the version of the ASF database and its date.
-- psql -h localhost -U postgres -f 002_com/src/main/resources/sql/asf_version.sql
CREATE TABLE VERSION (VERSION VARCHAR(50), VERSION_DATE DATE);
INSERT INTO VERSION (VERSION, VERSION_DATE) VALUES ('4.1.1.96', CURRENT_DATE);
