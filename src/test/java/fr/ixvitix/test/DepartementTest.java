/*
 * Builds a department in memory with a chain of three superiors and two projects, then checks
 * supprimerEmploye on an unknown matricule and on the chain's head. aff captures what
 * Departement.aff prints so two states can be compared as text.
 */
package fr.ixvitix.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DepartementTest {

	private static String aff(Departement departement) {
		PrintStream out = System.out;
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		// Output goes to a buffer; finally restores System.out even if aff throws.
		System.setOut(new PrintStream(sortie, true));
		try {
			departement.aff();
		}
		finally {
			System.setOut(out);
		}
		return sortie.toString();
	}

	@Test
	public void supprimerEmploye() {
		Departement departement = new Departement(1, "Physique", "Toulouse");
		Commercial chef = new Commercial(333, "PICSOU", "Agrippa", "20/01/1993", new Contrat(14),
				new Contact("0677563423", "", ""), 1534.67);
		Employe adjoint = new Employe(245, "LAFONT", "Pierre", "31/10/1980", new Contrat(11),
				new Contact("0612345678", "aa", "bb"));
		Employe agent = new Employe(246, "DUPONT", "Jules", "22/01/1983", new Contrat(12),
				new Contact("0578452367", "dd", "ff"));
		// Chain 333 → 245 → 246: only adjoint has chef as superior.
		adjoint.setSuperieur(chef);
		agent.setSuperieur(adjoint);
		departement.ajouterEmploye(chef);
		departement.ajouterEmploye(adjoint);
		departement.ajouterEmploye(agent);
		Projet drone = new Projet("RD15001", "Drone surveillance");
		Projet cours = new Projet("FR15001", "Cours NFA031");
		departement.ajouterProjet(drone);
		departement.ajouterProjet(cours);
		// chef belongs to both projects, agent to cours alone.
		drone.ajouterEmploye(chef);
		cours.ajouterEmploye(chef);
		cours.ajouterEmploye(agent);

		//	Un matricule inconnu ne change rien
		String avant = aff(departement);
		// 999 matches no employee, so the printed text must stay identical.
		departement.supprimerEmploye(999);
		assertEquals(avant, aff(departement));

		//	Le commercial, trouvé par son seul matricule, quitte le département et chaque projet
		departement.supprimerEmploye(333);
		assertFalse(aff(departement).contains("PICSOU"));
		//	Seul son subordonné direct perd son supérieur
		assertNull(adjoint.getSuperieur());
		// agent still points to the same adjoint object, since only links to 333 are cleared.
		assertSame(adjoint, agent.getSuperieur());
	}
}
