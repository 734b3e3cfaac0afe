/*
 * Holds an employee's phone, mail and address as an embeddable value, one column per field, set
 * once through the constructor.
 */
package fr.ixvitix.test;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

//	Coordonnées, rangées dans la ligne de l'employé
@Embeddable
public class Contact implements Serializable {
	@Column
	private String telephone;
	@Column
	private String mail;
	@Column
	private String adresse;

	/**
	 * Required by Hibernate.
	 */
	public Contact() {

	}

	public Contact(String telephone, String mail, String adresse) {
		this.telephone = telephone;
		this.mail = mail;
		this.adresse = adresse;
	}

	@Override
	public String toString() {
		// A null field prints as "null"; an empty mail, as in the tests, leaves two spaces in a
		// row.
		return String.format("%s %s %s", telephone, mail, adresse);
	}
}
