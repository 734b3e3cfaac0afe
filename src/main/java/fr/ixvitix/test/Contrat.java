package fr.ixvitix.test;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

//	Contrat de travail, rangé dans la ligne de l'employé
@Embeddable
public class Contrat implements Serializable {
	@Column
	private Integer numero;

	/**
	 * Required by Hibernate.
	 */
	public Contrat() {

	}

	public Contrat(int numero) {
		this.numero = numero;
	}

	@Override
	public String toString() {
		return String.format("%d", numero);
	}
}
