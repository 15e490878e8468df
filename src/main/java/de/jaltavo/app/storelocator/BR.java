package de.jaltavo.app.storelocator;

public class BR {
}
