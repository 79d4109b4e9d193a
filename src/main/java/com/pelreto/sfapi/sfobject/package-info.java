/**
 * Places this package's XML types and elements in one namespace, qualified.
 */
@XmlSchema(namespace = "urn:sfobject.sfapi.pelreto.com", elementFormDefault = XmlNsForm.QUALIFIED)
package com.pelreto.sfapi.sfobject;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
