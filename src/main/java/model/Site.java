/*
 * A plain record of one site: its database id, name and address.
 */
package model;

public class Site {
    public int id;
    public String name;
    public String address;
}
