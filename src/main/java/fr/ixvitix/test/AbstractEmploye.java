package fr.ixvitix.test;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

/**
 * With SINGLE_TABLE, every subclass shares the AbstractEmploye table and is told apart by a
 * discriminator column.
 */
@Table(name = "AbstractEmploye")
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public abstract class AbstractEmploye implements Serializable {

	//	Identifiant technique, généré automatiquement
	//	lors de l'insertion dans la table
	@Id
	@GeneratedValue
	private Integer idEmploye;

	public void aff() {
		System.out.println("=============================");
		System.out.println(this.toString());
		System.out.println("=============================");
	}
	
	public Integer getIdEmploye() {
		return idEmploye;
	}
	public void setIdEmploye(Integer idEmploye) {
		this.idEmploye = idEmploye;
	}

	//	Le matricule est fourni par les sous-classes
	public abstract Integer getMatricule();

	//	Supérieur hiérarchique, géré par les sous-classes
	public abstract AbstractEmploye getSuperieur();
	/**
	 * The parameter type is Employe, not AbstractEmploye; Departement passes null to drop a
	 * superior.
	 */
	public abstract void setSuperieur(Employe superieur);
}
